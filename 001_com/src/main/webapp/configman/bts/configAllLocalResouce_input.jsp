<%@ include file="/common/head.jspf" %>
<%-- The location resources' page (LocationResource of a station's configuration pages): a form for
     configAllLocalResouce.action, which sends the SCG index and time slot to every station that
     supports location resources. --%>
<html>
<head><title>Config All Local Resouce</title></head>
<body>
<h2>Config All Local Resouce</h2>
<%@ include file="/configman/ne.jspf" %>
<form action="<%= request.getContextPath() %>/configman/bts/configAllLocalResouce.action" method="post">
<%= neFields %>
<table>
  <tr><td>scgindex</td><td><select name="conf.scgindex"><option>1</option><option>2</option><option>3</option><option>4</option><option>5</option></select></td></tr>
  <tr><td>timeslot</td><td><select name="conf.timeslot"><option>0</option><option>1</option><option>2</option><option>3</option><option>4</option><option>5</option><option>6</option><option>7</option></select></td></tr>
</table>
<input type="submit" value="Configure all stations"/>
</form>
</body>
</html>

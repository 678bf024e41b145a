<%@ include file="/common/head.jspf" %>
<%-- GetAllRptAction's "success": the repeaters matching the query form (EID in hexadecimal, link status -1 =
     any, types of getAllRptType, home stations of getAllBTS as neKey "ele<NE id>"), in rpts (id, EID, type,
     link status, UT status, serving BTS, name, versions, power, frequencies, gains, heartbeat, home BTS), each
     row with a radio cpeid (the EID) to open it with getRpt.action and links to its operations
     (rptBiz.action) and to remove it (removeRpt.action); a link to the form of addRpt.action; the links
     to the other pages. --%>
<html>
<head><title>Rpt</title></head>
<body>
<h2>Rpt</h2>
<p><a href="<%= request.getContextPath() %>/system/rpt/addRpt_input.jsp">Add Rpt</a></p>
<ww:action name="'getAllRptType'" namespace="'/system/rpt'" id="rptTypeList"/>
<ww:action name="'getAllBTS'" namespace="'/system/bts'" id="btsList"/>
<form action="<%= request.getContextPath() %>/system/rpt/getAllRpt.action" method="post">
<table>
  <tr><td>EID (hexadecimal)</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>Name</td><td><input type="text" name="name" value="<ww:property value="name"/>"/></td></tr>
  <tr><td>Type</td><td><select name="type"><option value="">-</option><ww:iterator value="#rptTypeList.rptTypes"><option value="<ww:property value="ID"/>"<ww:if test="'' + ID == type"> selected="selected"</ww:if>><ww:property value="name"/></option></ww:iterator></select></td></tr>
  <tr><td>Link status</td><td><input type="text" name="status" value="<ww:property value="status"/>"/></td></tr>
  <tr><td>Home BTS</td><td><select name="neKey"><option value="">-</option><ww:iterator value="#btsList.btss"><option value="ele<ww:property value="top[0]"/>"<ww:if test="'ele' + top[0] == neKey"> selected="selected"</ww:if>><ww:property value="top[3]"/></option></ww:iterator></select></td></tr>
</table>
<input type="submit" value="Query"/>
</form>
<form action="<%= request.getContextPath() %>/system/rpt/getRpt.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<tr><th></th><th>Id</th><th>EID</th><th>Type</th><th>Type (en)</th><th>Link status</th><th>Status</th><th>BTS</th><th>Name</th><th>Software</th><th>Hardware</th><th>Standby software</th><th>Power</th><th>Rx frequency</th><th>Tx frequency</th><th>Downlink gain</th><th>Uplink gain</th><th>Heartbeat</th><th>Home BTS</th><th></th></tr>
<ww:iterator value="rpts" status="row">
  <tr><td><input type="radio" name="cpeid" value="<ww:property value="top[1]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator>
    <td><a href="<%= request.getContextPath() %>/system/rpt/rptBiz.action?cpeid=<ww:property value="top[1]"/>">Operations</a>
    <a href="<%= request.getContextPath() %>/system/rpt/removeRpt.action?cpeid=<ww:property value="top[1]"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get Rpt"/>
</form>
</body>
</html>

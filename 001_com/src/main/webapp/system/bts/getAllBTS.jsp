<%@ include file="/common/head.jspf" %>
<%-- GetAllBTSAction's "success": the list in btss, each row with a radio bts.id (its NE id, the
     first column) to open it with getBTS.action, which reads the BTS named by bts.id, and a link to
     remove it (removeBTS.action); links to the form of addBTS.action, to the NE types, to the BTS
     management information and to the SAG synchronisation of every BTS; the forms of bTSImport.action
     (a script file of the server with add commands, as the CLI's) and of getBTSExternal.action
     (a BTS by its BTS id, as another user, who then holds this web session). --%>
<html>
<head><title>BTS</title></head>
<body>
<h2>BTS</h2>
<p><a href="<%= request.getContextPath() %>/system/bts/addBTS_input.jsp">Add BTS</a>
| <a href="<%= request.getContextPath() %>/system/bts/getAllNeType.action">NE types</a>
| <a href="<%= request.getContextPath() %>/system/bts/getAllBTSMI.action">BTS management information</a>
| <a href="<%= request.getContextPath() %>/system/bts/updateAllSagOfBts.action">Synchronize the SAG of every BTS</a></p>
<form action="<%= request.getContextPath() %>/system/bts/getBTS.action" method="post">
<table border="1" cellspacing="0" cellpadding="3">
<ww:iterator value="btss" status="row">
  <tr><td><input type="radio" name="bts.id" value="<ww:property value="top[0]"/>"<ww:if test="#row.first"> checked="checked"</ww:if>/></td><ww:iterator><td><ww:property/></td></ww:iterator><td><a href="<%= request.getContextPath() %>/system/bts/removeBTS.action?bts.id=<ww:property value="top[0]"/>">Remove</a></td></tr>
</ww:iterator>
</table>
<%@ include file="/common/pages.jspf" %>
<input type="submit" value="Get BTS"/>
</form>
<h3>Import BTS</h3>
<form action="<%= request.getContextPath() %>/system/bts/bTSImport.action" method="post">
<table>
  <tr><td>Script file (on the server)</td><td><input type="text" name="file"/></td></tr>
</table>
<input type="submit" value="Import"/>
</form>
<h3>Get BTS as another user</h3>
<form action="<%= request.getContextPath() %>/system/bts/getBTSExternal.action" method="post">
<table>
  <tr><td>User</td><td><input type="text" name="userName"/></td></tr>
  <tr><td>Password</td><td><input type="password" name="password"/></td></tr>
  <tr><td>BTS id (hexadecimal)</td><td><input type="text" name="btsId"/></td></tr>
</table>
<input type="submit" value="Get BTS"/>
</form>
</body>
</html>

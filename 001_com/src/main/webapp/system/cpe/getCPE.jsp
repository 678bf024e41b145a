<%@ include file="/common/head.jspf" %>
<%-- GetCPEAction "success": what the action holds, and a form for updateCPE.action. --%>
<html>
<head><title>Get CPE</title></head>
<body>
<h2>Get CPE</h2>
<ww:if test="successInfo != null"><p><ww:property value="successInfo"/></p></ww:if>
<table border="1" cellspacing="0" cellpadding="3">
  <tr><td>cpe</td><td><ww:property value="cpe"/></td></tr>
  <tr><td>btss</td><td><ww:set name="rows" value="btss"/><%@ include file="/common/rows.jspf" %></td></tr>
  <tr><td>eid</td><td><ww:property value="eid"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><ww:property value="maxipaddressnumber"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><ww:property value="perfdatacollectioninterval"/></td></tr>
  <tr><td>VLanID</td><td><ww:property value="VLanID"/></td></tr>
  <tr><td>portVoiceMask</td><td><ww:property value="portVoiceMask"/></td></tr>
  <tr><td>cpeid</td><td><ww:property value="cpeid"/></td></tr>
  <tr><td>confcpe</td><td><ww:property value="confcpe"/></td></tr>
</table>
<form action="<%= request.getContextPath() %>/system/cpe/updateCPE.action" method="post">
<table>
  <tr><td>eid</td><td><input type="text" name="eid" value="<ww:property value="eid"/>"/></td></tr>
  <tr><td>maxipaddressnumber</td><td><input type="text" name="maxipaddressnumber" value="<ww:property value="maxipaddressnumber"/>"/></td></tr>
  <tr><td>perfdatacollectioninterval</td><td><input type="text" name="perfdatacollectioninterval" value="<ww:property value="perfdatacollectioninterval"/>"/></td></tr>
  <tr><td>VLanID</td><td><input type="text" name="VLanID" value="<ww:property value="VLanID"/>"/></td></tr>
  <tr><td>portVoiceMask</td><td><input type="text" name="portVoiceMask" value="<ww:property value="portVoiceMask"/>"/></td></tr>
</table>
<input type="submit" value="Submit"/>
</form>
</body>
</html>
